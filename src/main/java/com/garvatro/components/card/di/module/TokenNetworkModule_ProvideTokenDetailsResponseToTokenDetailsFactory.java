/*
 * Supplies the Mapper that converts a TokenDetailsResponse into TokenDetails, backed by
 * TokenDetailsResponseToTokenDetails. The mapper type matches the tokenDetailsMapper dependency of
 * the token repository factory. It needs nothing but the module, and get() delegates to the static
 * helper.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.card.mapper.TokenDetailsResponseToTokenDetails;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.TokenDetails;
import com.garvatro.components.interfaces.model.TokenDetailsResponse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenNetworkModule_ProvideTokenDetailsResponseToTokenDetailsFactory implements Factory<Mapper<TokenDetailsResponse, TokenDetails>> {
  private final TokenNetworkModule module;

  public TokenNetworkModule_ProvideTokenDetailsResponseToTokenDetailsFactory(
      TokenNetworkModule module) {
    this.module = module;
  }

  @Override
  public Mapper<TokenDetailsResponse, TokenDetails> get() {
    return provideTokenDetailsResponseToTokenDetails(module);
  }

  public static TokenNetworkModule_ProvideTokenDetailsResponseToTokenDetailsFactory create(
      TokenNetworkModule module) {
    return new TokenNetworkModule_ProvideTokenDetailsResponseToTokenDetailsFactory(module);
  }

  public static Mapper<TokenDetailsResponse, TokenDetails> provideTokenDetailsResponseToTokenDetails(
      TokenNetworkModule instance) {
    // Constructs the mapper directly without calling into the module, so each call gives a new
    // instance and the null check never throws.
    return Preconditions.checkNotNullFromProvides(new TokenDetailsResponseToTokenDetails());
  }
}
