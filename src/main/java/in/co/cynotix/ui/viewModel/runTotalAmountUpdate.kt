package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.withRupeeSymbol
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Debounced update that switches the label to "NEXT" when any next-step flag is on, then
 * pushes the label with the formatted total onto ``saveLabel``.
 *
 * Takes the caller's label holder, since the label may be replaced here.
 */
internal suspend fun FormSaleVM.runTotalAmountUpdate(textSM: Ref.ObjectRef<String>) {
    try {
        // Cancelling during this delay is caught below without logging, so a newer update can
        // replace this one.
        delay(500)
        val isEst = isEstimateEnabled
        // Switch to "NEXT" unless in estimate mode, when any next-step flag is set.
        if (!isEst && ((firstNextStepFlag.value == true || secondNextStepFlag.value == true) || thirdNextStepFlag.value == true || fourthNextStepFlag.value == true)) {
            // This writes through the shared Ref, so the caller sees "NEXT" after this returns.
            textSM.element = "NEXT"
        }
        // The label keeps the caller's text unless it was switched to "NEXT" above.
        saveLabel.postValue("${textSM.element} (${totalAmount.withRupeeSymbol()})")
    } catch (e: CancellationException) {
        // Cancelled: nothing to update.
    } catch (e: Exception) {
        Utils.logError(e, "FormSaleVM :  ", " applyTotalAmount : ")
    }
}
