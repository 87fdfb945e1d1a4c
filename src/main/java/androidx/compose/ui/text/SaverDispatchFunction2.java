/*
 * Implements a two-argument function with no captured state in which kind selects one of thirty
 * static targets. Cases 0 to 23 pass a SaverScope first and a text or style value second to
 * SaversKt, Savers_androidKt or TextFieldValue; cases 24 and 25 go to composable-singleton
 * helpers, and the last four take a Koin Scope and ParametersHolder. Since nothing is captured,
 * two instances with equal kind behave identically.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.unit.TextUnit;

import com.garvatro.components.core.ui.content.ComposableSingletons$FlowComponentItemViewKt;
import com.garvatro.components.kmp.rememberme.di.KoinModulesKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Lambda-dispatch class for sites that take exactly two reference arguments.
 */
public final class SaverDispatchFunction2 implements Function2 {
  /**
   * Any value outside 0 to 28 reaches the default case, so an unlisted kind calls the last module
   * target instead of failing.
   */
  public final int kind;

  public SaverDispatchFunction2(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    switch (this.kind) {
      // Both arguments are cast before each call; a wrong type for the chosen kind throws
      // ClassCastException, while null passes through to the target.
      case 0: return SaversKt.Q((SaverScope) first, (TextGeometricTransform) second);
      case 1: return SaversKt.J((SaverScope) first, (TextIndent) second);
      case 2: return SaversKt.g((SaverScope) first, (FontWeight) second);
      case 3: return SaversKt.A((SaverScope) first, (LinkAnnotation.Url) second);
      case 4: return SaversKt.B((SaverScope) first, (BaselineShift) second);
      case 5: return SaversKt.c((SaverScope) first, (List) second);
      case 6: return SaversKt.E((SaverScope) first, (TextRange) second);
      case 7: return SaversKt.k((SaverScope) first, (Shadow) second);
      case 8: return SaversKt.b((SaverScope) first, (TextUnit) second);
      case 9: return SaversKt.j((SaverScope) first, (Offset) second);
      case 10: return SaversKt.O((SaverScope) first, (LocaleList) second);
      case 11: return SaversKt.a((SaverScope) first, (Locale) second);
      case 12: return SaversKt.w((SaverScope) first, (LineHeightStyle) second);
      case 13: return SaversKt.u((SaverScope) first, (AnnotatedString.Range) second);
      case 14: return SaversKt.P((SaverScope) first, (LinkAnnotation.Clickable) second);
      case 15: return SaversKt.D((SaverScope) first, (VerbatimTtsAnnotation) second);
      case 16: return SaversKt.e((SaverScope) first, (UrlAnnotation) second);
      case 17: return SaversKt.n((SaverScope) first, (ParagraphStyle) second);
      case 18: return SaversKt.G((SaverScope) first, (SpanStyle) second);
      case 19: return SaversKt.L((SaverScope) first, (TextLinkStyles) second);
      case 20: return Savers_androidKt.d((SaverScope) first, (PlatformParagraphStyle) second);
      case 21: return Savers_androidKt.b((SaverScope) first, (LineBreak) second);
      case 22: return Savers_androidKt.f((SaverScope) first, (TextMotion) second);
      case 23: return TextFieldValue.a((SaverScope) first, (TextFieldValue) second);
      // Kind 24 expects an Integer then a String, while kind 25 expects a Composer then an
      // Integer, so using one kind for the other's call site fails the casts.
      case 24: return ComposableSingletons$FlowComponentItemViewKt.c((Integer) first, (String) second);
      case 25: return ComposableSingletons$FlowComponentItemViewKt.b((Composer) first, (Integer) second);
      // The four Koin cases share one signature, so picking the wrong one among them passes the
      // casts and only changes which target runs.
      case 26: return KoinModulesKt.p((Scope) first, (ParametersHolder) second);
      case 27: return KoinModulesKt.r((Scope) first, (ParametersHolder) second);
      case 28: return KoinModulesKt.e((Scope) first, (ParametersHolder) second);
      default: return KoinModulesKt.f((Scope) first, (ParametersHolder) second);
    }
  }
}
