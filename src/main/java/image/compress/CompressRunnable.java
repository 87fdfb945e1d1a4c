/*
 * A Runnable that holds a compression handler and a Context and, when run, passes both to one of
 * two static CompressFileHandler helpers chosen by kind.
 */
package image.compress;

import android.content.Context;

import com.fluttercandies.flutter_image_compress.core.CompressFileHandler;

public final class CompressRunnable implements Runnable {
    public final Context context;
    public final CompressFileHandler handler;
    public final int kind;

    public CompressRunnable(CompressFileHandler compressFileHandler, Context context, int i) {
        this.kind = i;
        this.handler = compressFileHandler;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls c; any other value, such as 1, calls d.
        switch (this.kind) {
            case 0:
                CompressFileHandler.c(this.handler, this.context);
                return;
            default:
                CompressFileHandler.d(this.handler, this.context);
                return;
        }
    }
}
