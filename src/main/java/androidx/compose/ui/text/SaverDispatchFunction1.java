/*
 * Implements a one-argument function with no captured state, so kind alone decides which of thirty
 * static targets receives the invoke argument and supplies the return value. Targets span text
 * savers, font resolution, text field values, tooling view info, saved-state configuration, work
 * preferences, text processing and dependency-injection modules, with cases grouped by the class
 * that owns each target.
 */
package androidx.compose.ui.text;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.tooling.ShadowViewInfo_androidKt;
import androidx.compose.ui.tooling.ViewInfo;
import androidx.compose.ui.tooling.ViewInfoUtil_androidKt;
import androidx.savedstate.serialization.SavedStateConfig_androidKt;
import androidx.work.impl.utils.PreferenceUtils;

import com.garvatro.components.kmp.rememberme.di.KoinModulesKt;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

/**
 * Lambda-dispatch class for non-composable sites that take a single reference argument
 * and return a reference.
 */
public final class SaverDispatchFunction1 implements Function1 {
  /**
   * Fixed per instance; values 0 to 28 pick their own case and anything else, such as 29 or -1,
   * picks the last module target.
   */
  public final int kind;

  public SaverDispatchFunction1(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object input) {
    switch (this.kind) {
      // Cases 0 to 13 and 17 pass the input uncast, leaving any type check to the target.
      case 0: return SaversKt.C(input);
      case 1: return SaversKt.h(input);
      case 2: return SaversKt.r(input);
      case 3: return SaversKt.x(input);
      case 4: return SaversKt.t(input);
      case 5: return SaversKt.s(input);
      case 6: return SaversKt.R(input);
      case 7: return SaversKt.z(input);
      case 8: return SaversKt.H(input);
      case 9: return SaversKt.f(input);
      case 10: return SaversKt.q(input);
      case 11: return Savers_androidKt.e(input);
      case 12: return Savers_androidKt.c(input);
      case 13: return Savers_androidKt.a(input);
      // Cases 14 to 16 and 18 onward cast the input first, so kind 16 given anything but a
      // TypefaceRequest or null throws ClassCastException before the call.
      case 14: return FontFamilyResolverImpl.c((TypefaceResult.Immutable) input);
      case 15: return FontFamilyResolverImpl.b((TypefaceResult.Immutable) input);
      case 16: return FontListFontFamilyTypefaceAdapter.a((TypefaceRequest) input);
      case 17: return TextFieldValue.b(input);
      case 18: return ShadowViewInfo_androidKt.c((Pair) input);
      case 19: return ViewInfoUtil_androidKt.d((ViewInfo) input);
      case 20: return ViewInfoUtil_androidKt.c((ViewInfo) input);
      case 21: return ViewInfoUtil_androidKt.a((ViewInfo) input);
      case 22: return ViewInfoUtil_androidKt.b((ViewInfo) input);
      case 23: return SavedStateConfig_androidKt.a((List) input);
      case 24: return PreferenceUtils.a((Long) input);
      case 25: return ProcessTextApi23Impl.a((Context) input);
      case 26: return KoinModulesKt.q((Module) input);
      case 27: return KoinModulesKt.i((Module) input);
      case 28: return KoinModulesKt.n((Module) input);
      default: return KoinModulesKt.s((Module) input);
    }
  }
}
