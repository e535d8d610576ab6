/*
 * Suspend lambda that opens a FileOutputStream on the given file and returns the stream as the
 * coroutine result. The kind field picks a branch, but every branch of create, invoke and
 * invokeSuspend does the same work. invoke casts its scope and continuation, asks create for a
 * fresh copy bound to that continuation, and runs the copy's invokeSuspend with Unit.
 * invokeSuspend hands the incoming result to c_2.K before opening the stream, and any throwable
 * escapes unwrapped.
 */
package app.signature;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileOpenCoroutine extends SuspendLambda implements Function2 {
    public final int kind;

    public final File file;

    public FileOpenCoroutine(File file, Continuation continuation2, int kind) {
        // Arity 2 matches Function2's two parameters, the scope and the continuation.
        super(2, continuation2);
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.kind) {
            case 0:
                // Each call builds a new instance carrying the same file and kind, so state is
                // never shared between runs.
                return new FileOpenCoroutine(this.file, continuation2, 0);
            case 1:
                return new FileOpenCoroutine(this.file, continuation2, 1);
            case 2:
                return new FileOpenCoroutine(this.file, continuation2, 2);
            default:
                return new FileOpenCoroutine(this.file, continuation2, 3);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Throws ClassCastException unless obj is a CoroutineScope and obj2 is a
                // Continuation.
                return ((FileOpenCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FileOpenCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((FileOpenCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FileOpenCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    com.bumptech.glide.c_2.K(obj);
                    // Truncates an existing file or creates a new one. A missing parent directory
                    // or denied access raises FileNotFoundException. The returned stream is not
                    // closed here, so the caller must close it.
                    return new FileOutputStream(this.file);
                case 1:
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    com.bumptech.glide.c_2.K(obj);
                    return new FileOutputStream(this.file);
                case 2:
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    com.bumptech.glide.c_2.K(obj);
                    return new FileOutputStream(this.file);
                default:
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    com.bumptech.glide.c_2.K(obj);
                    return new FileOutputStream(this.file);
            }
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, so callers see the original FileNotFoundException
            // or runtime error rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as FileNotFoundException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked at runtime, so the original throwable escapes
        // as is. The declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
