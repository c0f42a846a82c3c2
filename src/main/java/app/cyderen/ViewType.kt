/*
 * The language list's two row kinds: header and subscription.
 */
package app.cyderen

enum class ViewType {
    HEADER,
    SUBSCRIPTION,
}
