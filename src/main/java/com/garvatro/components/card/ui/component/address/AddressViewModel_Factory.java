/*
 * Creates AddressViewModel instances from nine providers: the address configuration, two mappers
 * that turn a text label style into a view style and into a label state, the label style itself, a
 * locale, a translation map, design tokens, the payment state manager and a resource provider.
 * get() resolves all nine when it is called and passes them to newInstance, which calls the
 * constructor in the same order. The qualifier metadata lists AddressLabelStyle, so one of these
 * inputs is matched by that qualifier and not by its type alone.
 */
package com.garvatro.components.card.ui.component.address;

import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.component.AddressConfiguration;
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.model.state.TextLabelState;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;
import java.util.Map;

@ScopeMetadata
@QualifierMetadata("com.garvatro.components.card.di.AddressLabelStyle")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  private final Provider<AddressConfiguration> configurationProvider;

  // This mapper and the one below share the input type TextLabelStyle and differ only in their
  // output type, so their positions must not be swapped in any of the parameter lists.
  private final Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> viewStyleMapperProvider;

  private final Provider<Mapper<TextLabelStyle, TextLabelState>> stateMapperProvider;

  // A single style value that the view model receives alongside the two mappers that take this
  // type as input.
  private final Provider<TextLabelStyle> styleProvider;

  // Passed through separately from the translation map; this class does not check that the locale
  // and the translations agree.
  private final Provider<Locale> localeProvider;

  // Strings keyed by ComponentTranslationKey. The map is passed on as given, whether it is empty
  // or not.
  private final Provider<Map<ComponentTranslationKey, String>> translationsProvider;

  private final Provider<DesignTokens> tokensProvider;

  private final Provider<PaymentStateManager> stateManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AddressViewModel_Factory(Provider<AddressConfiguration> configurationProvider,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> viewStyleMapperProvider,
      Provider<Mapper<TextLabelStyle, TextLabelState>> stateMapperProvider,
      Provider<TextLabelStyle> styleProvider, Provider<Locale> localeProvider,
      Provider<Map<ComponentTranslationKey, String>> translationsProvider,
      Provider<DesignTokens> tokensProvider, Provider<PaymentStateManager> stateManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.configurationProvider = configurationProvider;
    this.viewStyleMapperProvider = viewStyleMapperProvider;
    this.stateMapperProvider = stateMapperProvider;
    this.styleProvider = styleProvider;
    this.localeProvider = localeProvider;
    this.translationsProvider = translationsProvider;
    this.tokensProvider = tokensProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AddressViewModel get() {
    // All nine get() calls run in parameter order on every call. With no scope, every call builds
    // a new view model even when some of its inputs are shared.
    return newInstance(configurationProvider.get(), viewStyleMapperProvider.get(), stateMapperProvider.get(), styleProvider.get(), localeProvider.get(), translationsProvider.get(), tokensProvider.get(), stateManagerProvider.get(), resourceProvider.get());
  }

  public static AddressViewModel_Factory create(
      Provider<AddressConfiguration> configurationProvider,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> viewStyleMapperProvider,
      Provider<Mapper<TextLabelStyle, TextLabelState>> stateMapperProvider,
      Provider<TextLabelStyle> styleProvider, Provider<Locale> localeProvider,
      Provider<Map<ComponentTranslationKey, String>> translationsProvider,
      Provider<DesignTokens> tokensProvider, Provider<PaymentStateManager> stateManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AddressViewModel_Factory(configurationProvider, viewStyleMapperProvider, stateMapperProvider, styleProvider, localeProvider, translationsProvider, tokensProvider, stateManagerProvider, resourceProvider);
  }

  // The parameters line up one to one with the fields and with the AddressViewModel constructor.
  // Any added or removed dependency must change the fields, both constructors, create and get()
  // together.
  public static AddressViewModel newInstance(AddressConfiguration configuration,
      Mapper<TextLabelStyle, TextLabelViewStyle> viewStyleMapper,
      Mapper<TextLabelStyle, TextLabelState> stateMapper, TextLabelStyle style, Locale locale,
      Map<ComponentTranslationKey, String> translations, DesignTokens tokens,
      PaymentStateManager stateManager, ResourceProvider resourceProvider) {
    return new AddressViewModel(configuration, viewStyleMapper, stateMapper, style, locale, translations, tokens, stateManager, resourceProvider);
  }
}
