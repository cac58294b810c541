/*
 * Packs fifteen different deferred calls into one Runnable class, so a caller can hand an executor
 * a call with up to three arguments without a separate class for each call. The caller picks a
 * kind code and passes the arguments in the order the chosen target expects. Nothing is checked at
 * construction. In run(), the kind selects the target and each stored argument is cast to that
 * target's parameter type. All four fields are read-only after construction.
 */
package androidx.room

import android.content.Context
import android.os.Bundle

import androidx.work.WorkRequest
import androidx.work.impl.Processor
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.utils.futures.SettableFuture

import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.common.util.BiConsumer
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.LoadBundleTask
import com.google.firebase.firestore.bundle.BundleReader
import com.google.firebase.firestore.core.AsyncEventListener
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler

import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore

import kotlin.jvm.internal.Ref

class TaskRunnable : Runnable {
    /**
     * Values 0 to 13 each select one target. Any other value, including a negative one, falls to
     * the else branch.
     */
    val kind: Int
    /**
     * Stored untyped. If an argument does not match the type its branch expects, run() throws
     * ClassCastException when it runs, not when the object is built.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(kind: Int, first: Any?, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first; this.second = second; this.third = third
    }

    // Dispatches to the deferred callback selected by kind, passing the stored arguments.
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The pairing between kind and argument types is kept only by the code that builds the
        // object. This switch relies on it and does not check it.
        when (kind) {
            0 -> QueryInterceptorDatabase.d(first as QueryInterceptorDatabase, second as String, third as Array<Any?>)
            1 -> QueryInterceptorDatabase.e(first as QueryInterceptorDatabase, second as String, third as List<Any?>)
            2 -> Processor.c(first as Processor, second as ListenableFuture<*>, third as WorkerWrapper)
            3 -> WorkerUpdater.b(first as SettableFuture<*>, second as WorkManagerImpl, third as WorkRequest)
            4 -> InAppPurchaseAutoLogger.b(first as Ref.ObjectRef<*>, second as InAppPurchaseUtils.BillingClientVersion, third as Context)
            5 -> Task.Companion.f(first as CancellationToken, second as TaskCompletionSource<*>, third as Callable<*>)
            6 -> CustomTabLoginMethodHandler.a(first as CustomTabLoginMethodHandler, second as LoginClient.Request, third as Bundle)
            7 -> NativeAppLoginMethodHandler.a(first as NativeAppLoginMethodHandler, second as LoginClient.Request, third as Bundle)
            // The second argument is passed without a cast because this target accepts any value,
            // including null.
            8 -> AsyncEventListener.a(first as AsyncEventListener<Any?>, second, third as FirebaseFirestoreException)
            9 -> FirestoreClient.x(first as FirestoreClient, second as BundleReader, third as LoadBundleTask)
            // The fully qualified name keeps this apart from the other TaskCompletionSource
            // imported at the top, which branch 5 uses.
            10 -> FirestoreClient.h(first as FirestoreClient, second as String, third as com.google.android.gms.tasks.TaskCompletionSource<*>)
            11 -> FirestoreClient.g(first as FirestoreClient, second as List<*>, third as com.google.android.gms.tasks.TaskCompletionSource<*>)
            12 -> AsyncQueue.e(first as Callable<*>, second as Executor, third as com.google.android.gms.tasks.TaskCompletionSource<*>)
            13 -> AsyncQueue.g(first as Runnable, second as Array<Throwable?>, third as Semaphore)
            else -> ConfigGetParameterHandler.a(first as BiConsumer<String, ConfigContainer>, second as String, third as ConfigContainer)
        }
    }
}
