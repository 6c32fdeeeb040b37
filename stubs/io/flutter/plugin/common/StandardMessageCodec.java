/* Stand-in for Flutter's Android embedding, which no registry here serves: plain, only what the project calls. */
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
