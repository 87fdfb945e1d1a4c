/*
 * Captures a Modifier, DesignTokens, a ResourceProvider, a Function0 and two ints. It forwards
 * them all, followed by the Composer and Integer it is invoked with, to InfoDialogViewKt.f for
 * kind 0 or InfoTextViewKt.d for kind 1.
 */
package app.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.utils.ResourceProvider;
import com.garvatro.components.kmp.rememberme.view.dialog.InfoDialogViewKt;
import com.garvatro.components.kmp.rememberme.view.ui.InfoTextViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Shared Function2 implementation; {@link #kind} selects the delegated call. */
public final class TextContentFunction implements Function2 {
  public final int kind;
  /**
   * flags and mask are stored as given and forwarded untouched, and nothing here reads or checks
   * them.
   */
  public final int flags;
  public final int mask;
  public final Modifier modifier;
  public final DesignTokens tokens;
  public final ResourceProvider provider;
  public final Function0 content;
  /**
   * Taking modifier first selects kind 0, and the overload that begins with the provider selects
   * kind 1, so calling the other constructor changes the target method.
   */
  public TextContentFunction(Modifier modifier, DesignTokens tokens, ResourceProvider provider, Function0 content, int flags, int mask) {
    this.kind = 0;
    this.modifier = modifier;
    this.tokens = tokens;
    this.provider = provider;
    this.content = content;
    this.flags = flags;
    this.mask = mask;
  }
  public TextContentFunction(ResourceProvider provider, DesignTokens tokens, Modifier modifier, Function0 content, int flags, int mask) {
    this.kind = 1;
    this.provider = provider;
    this.tokens = tokens;
    this.modifier = modifier;
    this.content = content;
    this.flags = flags;
    this.mask = mask;
  }
  @Override
  public final Object invoke(Object arg0, Object arg1) {
    // The forwarded order is fixed as modifier, tokens, provider, content, flags, mask, so the
    // constructor's parameter order never reaches the callee.
    switch (kind) {
        case 0: return InfoDialogViewKt.f(modifier, tokens, provider, content, flags, mask, (Composer) arg0, (Integer) arg1);
        default: return InfoTextViewKt.d(modifier, tokens, provider, content, flags, mask, (Composer) arg0, (Integer) arg1);
    }
  }
}
