// Stand-in for the Flutter embedding's io.flutter.plugin.common.MethodChannel. A call travels as a
// MethodCall; its reply as a list: ["success", value], ["error", code, message, details] or
// ["notImplemented"].
package io.flutter.plugin.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MethodChannel {
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.send(name, new MethodCall(method, StandardMessageCodec.INSTANCE.decodeMessage(arguments)),
                callback == null ? null : reply -> deliver((List<?>) reply, callback));
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        // A handler that throws here lets the exception escape, whereas Flutter's MethodChannel
        // catches a runtime exception and replies with an error coded "error".
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) ->
                handler.onMethodCall((MethodCall) message, new Result() {
                    @Override
                    public void success(Object result) {
                        reply.reply(Arrays.asList("success", StandardMessageCodec.INSTANCE.decodeMessage(result)));
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        reply.reply(Arrays.asList("error", errorCode, errorMessage,
                                StandardMessageCodec.INSTANCE.decodeMessage(errorDetails)));
                    }

                    @Override
                    public void notImplemented() {
                        reply.reply(Collections.singletonList("notImplemented"));
                    }
                }));
    }

    public static void deliver(List<?> reply, Result result) {
        // A null reply fails here, whereas Flutter's MethodChannel passes notImplemented to the
        // callback.
        switch ((String) reply.get(0)) {
            case "success":
                result.success(reply.get(1));
                break;
            case "error":
                result.error((String) reply.get(1), (String) reply.get(2), reply.get(3));
                break;
            default:
                result.notImplemented();
        }
    }
}
