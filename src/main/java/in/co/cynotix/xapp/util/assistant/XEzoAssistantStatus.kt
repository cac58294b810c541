/*
 * Two outcomes of an assistant request: it succeeded or the assistant was unavailable.
 */
package `in`.co.cynotix.xapp.util.assistant

enum class XEzoAssistantStatus {
    SUCCESS, UNAVAILABLE
}
