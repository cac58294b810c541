/*
 * Gives Home a fixed hex color string, callable only within this file.
 */
package `in`.co.cynotix.ui.view

private fun Home.getCBlack(): String = "#000000"
