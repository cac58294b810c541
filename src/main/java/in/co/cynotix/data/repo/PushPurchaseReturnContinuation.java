/*
 * Holds the resumable state of PurchaseReturnRepo.pushPurchaseReturn: saved values, the latest
 * resume result and a label. invokeSuspend stores the result and calls pushPurchaseReturn again
 * with this object.
 */
package in.co.cynotix.data.repo;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class PushPurchaseReturnContinuation extends ContinuationImpl {
    // State saved across suspension points
    public PurchaseReturnRepo spilledRepo;
    public String spilledString;
    public List spilledList;
    public Object result;
    public int label;
    public final PurchaseReturnRepo repo;

    public PushPurchaseReturnContinuation(PurchaseReturnRepo repo, Continuation<? super PushPurchaseReturnContinuation> continuation) {
        super((Continuation) continuation);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, then re-enters
        // pushPurchaseReturn with a null first argument and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repo.pushPurchaseReturn(null, this);
    }
}
