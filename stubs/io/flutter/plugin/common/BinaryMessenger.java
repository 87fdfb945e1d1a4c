// Stand-in for the Flutter embedding's io.flutter.plugin.common.BinaryMessenger (the Flutter engine
// can't be had here). Messages pass in-process as plain values, not as encoded bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    interface BinaryReply {
        void reply(Object reply);
    }

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    void send(String channel, Object message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);
}
