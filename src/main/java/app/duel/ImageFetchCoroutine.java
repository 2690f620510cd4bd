/*
 * Downloads an image from AccountManager.getImageUrl(), stores it through AccountManager.saveImage
 * and returns the Bitmap, or null on any failure. It runs either as a coroutine body through
 * create and invoke(scope, completion), or directly through invoke(), which calls invokeSuspend
 * with no completion.
 */
package app.duel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.account.AccountManager;
import kotlin.ResultKt;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.net.URLConnection;

public final class ImageFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public ImageFetchCoroutine(Continuation completion) {
        super(2, completion);
    }

    /** LoadAvatarCoroutine's call form, ImageFetchCoroutine()(): the fetch run in the caller's coroutine. */
    public ImageFetchCoroutine() {
        this(null);
    }

    public final Bitmap invoke() {
        return (Bitmap) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ImageFetchCoroutine coroutine = new ImageFetchCoroutine(completion);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImageFetchCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure; the fetch itself never suspends.
        ResultKt.throwOnFailure($result);
        CoroutineScope it = (CoroutineScope) this.scope;
        Object result$iv;
        try {
            URLConnection openConnection = AccountManager.getImageUrl().openConnection();
            // Waits at most 2000 ms to connect and 5000 ms between reads, so a stalled server ends
            // in a caught exception.
            openConnection.setConnectTimeout(2000);
            openConnection.setReadTimeout(5000);
            Bitmap bmp;
            try (InputStream stream = openConnection.getInputStream()) {
                bmp = BitmapFactory.decodeStream(stream);
            }
            // decodeStream returns null for data it cannot decode; this check then throws, the
            // catch turns that into a failure, and nothing is saved.
            Intrinsics.checkNotNullExpressionValue(bmp, "bmp");
            AccountManager.saveImage(bmp);
            result$iv = bmp;
        } catch (Throwable error$iv) {
            result$iv = ResultKt.createFailure(error$iv);
        }
        Throwable exception$iv = result$iv instanceof Result.Failure ? ((Result.Failure) result$iv).exception : null;
        if (exception$iv != null) {
            exception$iv.printStackTrace();
        }
        // Failures are logged above and reach the caller only as null.
        if (result$iv instanceof Result.Failure) {
            return null;
        }
        return result$iv;
    }
}
