/*
 * Implements many single-method interfaces on one class, so each instance can be handed to any of
 * those APIs. Every method forwards its arguments to a static helper and returns the helper's
 * result. Only four methods read kind: the color transfer function, the interpolator, the text
 * inclusion test and the feature check callback. The others behave the same whatever kind holds.
 * Because each switch has a default, an instance built for one interface still answers when used
 * through another; it just takes that interface's default route.
 */
package app.diagnostics;

import android.graphics.Bitmap;
import android.view.SurfaceView;
import android.view.View;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.image.ImageDecoderException;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;

import io.flutter.util.ViewUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** Forwarding implementation for interface contracts. */
public final class DispatchAdapter implements FeatureManager.Callback, ViewUtils.ViewVisitor, DoubleFunction,
        ShouldPauseCallback, TextInclusionStrategy, VisualTransformation, Interpolator, DebugViewProvider,
        ListenerSet.Event, CacheKeyFactory, ListenerSet.IterationFinishedEvent, BitmapFactoryImageDecoder.BitmapDecoder,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier {

    /**
     * One value serves four separate switches: onCompleted handles 0 and 1, invoke(double) 4 to 9,
     * isIncluded 12 and 13, and getInterpolation 16 to 21; any other value takes each method's
     * default.
     */
    public final int kind;

    public DispatchAdapter(int id) {
        this.kind = id;
    }

    /**
     * Kinds 4 to 9 each pick a ColorSpaces helper; any other kind, 0 for example, falls through to
     * Rgb.e.
     */
    @Override
    public double invoke(double d) {
        switch (this.kind) {
            case 4:
                return ColorSpaces.b(d);
            case 5:
                return ColorSpaces.e(d);
            case 6:
                return ColorSpaces.c(d);
            case 7:
                return ColorSpaces.f(d);
            case 8:
                return ColorSpaces.d(d);
            case 9:
                return ColorSpaces.a(d);
            default:
                return Rgb.e(d);
        }
    }

    /**
     * Ignores kind and casts the listener to Player.Listener, so passing another listener type
     * throws ClassCastException.
     */
    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    /**
     * Runs after listeners have been iterated and passes the listener and the event flags on
     * unchanged.
     */
    @Override
    public void invoke(Object listener, FlagSet flags) {
        DefaultAnalyticsCollector.o0((AnalyticsListener) listener, flags);
    }

    /**
     * Builds the key from the DataSpec alone; kind plays no part.
     */
    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.b(dataSpec);
    }

    /**
     * Decode failures reach the caller as ImageDecoderException, which this method declares.
     */
    @Override
    public Bitmap decode(byte[] bArr, int i) throws ImageDecoderException {
        return BitmapFactoryImageDecoder.Factory.a(bArr, i);
    }

    /**
     * Delegates to the companion's transformation and returns its TransformedText.
     */
    @Override
    public TransformedText filter(AnnotatedString textFieldValue) {
        return VisualTransformation.Companion.a(textFieldValue);
    }

    /**
     * Reflection failures from the helper propagate as the checked exceptions declared here.
     */
    @Override
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Constructor constructor = DefaultExtractorsFactory.b();
        return constructor;
    }

    /**
     * Passes the requested width and height straight through.
     */
    @Override
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        SurfaceView surfaceView;
        surfaceView = DebugViewProvider.a(width, height);
        return surfaceView;
    }

    /**
     * Kinds 16 to 21 each select a Transition curve; anything else uses Transition.b.
     */
    @Override
    public float getInterpolation(float f) {
        switch (this.kind) {
            case 16:
                return Transition.a(f);
            case 17:
                return Transition.h(f);
            case 18:
                return Transition.f(f);
            case 19:
                return Transition.e(f);
            case 20:
                return Transition.c(f);
            case 21:
                return Transition.g(f);
            default:
                return Transition.b(f);
        }
    }

    /**
     * Kind 12 uses helper c and kind 13 helper a; every other kind uses b.
     */
    @Override
    public boolean isIncluded(Rect boundsInRoot, Rect localBounds) {
        switch (this.kind) {
            case 12:
                return TextInclusionStrategy.Companion.c(boundsInRoot, localBounds);
            case 13:
                return TextInclusionStrategy.Companion.a(boundsInRoot, localBounds);
            default:
                return TextInclusionStrategy.Companion.b(boundsInRoot, localBounds);
        }
    }

    @Override
    public void onCompleted(boolean z) {
        // The completion flag is handed to one InstrumentManager helper: kind 0 to b, kind 1 to a,
        // anything else to c.
        switch (this.kind) {
            case 0:
                InstrumentManager.b(z);
                return;
            case 1:
                InstrumentManager.a(z);
                return;
            default:
                InstrumentManager.c(z);
                return;
        }
    }

    /**
     * Visits one view and returns the helper's answer.
     */
    @Override
    public boolean run(View view) {
        return ViewUtils.a(view);
    }

    /**
     * The answer depends only on the helper, never on kind.
     */
    @Override
    public boolean shouldPause() {
        return LayoutNodeSubcompositionsState.a();
    }
}
