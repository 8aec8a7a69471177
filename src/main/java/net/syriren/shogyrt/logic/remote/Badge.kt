/*
 * Remote badge record: name, description and thumbnail strings.
 */
package net.syriren.shogyrt.logic.remote

data class Badge(
    val name: String,
    val description: String,
    val thumbnails: List<String>
)
