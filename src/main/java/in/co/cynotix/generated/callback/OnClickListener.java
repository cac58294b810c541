/*
 * Forwards every click to the Listener given at construction, along with the callback id fixed at
 * that time, so one listener can tell many views apart by id.
 */
package in.co.cynotix.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mCallbackId;
    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View callbackArg);
    }
    public OnClickListener(Listener listener, int callbackId) {
        mListener = listener;
        mCallbackId = callbackId;
    }

    @Override
    public final void onClick(android.view.View callbackArg) {
        mListener._internalCallbackOnClick(mCallbackId,callbackArg);
    }
}
