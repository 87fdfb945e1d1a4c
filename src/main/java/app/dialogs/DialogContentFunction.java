/*
 * Captures a Modifier, DesignTokens, a ResourceProvider and a Function0. When invoked with a
 * Composer and an Integer, it passes the four captured values in that order to InfoDialogViewKt.d
 * or InfoTextViewKt.a.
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
public final class DialogContentFunction implements Function2 {
  public final int kind;
  public final Modifier modifier;
  public final DesignTokens tokens;
  public final ResourceProvider provider;
  public final Function0 content;
  /**
   * The constructor picks the kind: this parameter order gives 0, the dialog call, and the
   * overload taking content second gives 1, the text call.
   */
  public DialogContentFunction(Modifier modifier, DesignTokens tokens, ResourceProvider provider, Function0 content) {
    this.kind = 0;
    this.modifier = modifier;
    this.tokens = tokens;
    this.provider = provider;
    this.content = content;
  }
  public DialogContentFunction(Modifier modifier, Function0 content, DesignTokens tokens, ResourceProvider provider) {
    this.kind = 1;
    this.modifier = modifier;
    this.content = content;
    this.tokens = tokens;
    this.provider = provider;
  }
  @Override
  public final Object invoke(Object arg0, Object arg1) {
    // Both cases hand over the captured values in the same order, whatever order the constructor
    // received them in, and kind is only ever 0 or 1.
    switch (kind) {
        case 0: return InfoDialogViewKt.d(modifier, tokens, provider, content, (Composer) arg0, (Integer) arg1);
        default: return InfoTextViewKt.a(modifier, tokens, provider, content, (Composer) arg0, (Integer) arg1);
    }
  }
}
