// Stand-in for the Flutter embedding's io.flutter.embedding.engine.dart.DartExecutor: the engine's
// BinaryMessenger, and in place of the Dart program a "Dart side" that invokes a channel method
// and gets its reply, and records every method that Android invokes on a channel.
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DartExecutor implements BinaryMessenger {
    /** A method that Android invoked on a channel. */
    public static final class AndroidCall {
        public final String channel;
        public final MethodCall call;

        AndroidCall(String channel, MethodCall call) {
            this.channel = channel;
            this.call = call;
        }
    }

    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
    private final List<AndroidCall> androidCalls = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        synchronized (androidCalls) {
            androidCalls.add(new AndroidCall(channel, (MethodCall) message));
        }
        if (callback != null) {
            callback.reply(java.util.Collections.singletonList("notImplemented"));
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** The Dart side invokes a method on a channel; as in Flutter, a reply must come on the main thread. */
    public void invokeMethod(String channel, String method, Object arguments, MethodChannel.Result result) {
        MethodCall call = new MethodCall(method, StandardMessageCodec.INSTANCE.decodeMessage(arguments));
        mainThread.post(() -> {
            BinaryMessageHandler handler = handlers.get(channel);
            if (handler == null) {
                result.notImplemented();
            } else {
                handler.onMessage(call, reply -> {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Reply on " + Thread.currentThread().getName() + ", not the main thread");
                    }
                    MethodChannel.deliver((List<?>) reply, result);
                });
            }
        });
    }

    /** The methods that Android has invoked on the Dart side so far, oldest first. */
    public List<AndroidCall> getAndroidCalls() {
        synchronized (androidCalls) {
            return new ArrayList<>(androidCalls);
        }
    }
}
