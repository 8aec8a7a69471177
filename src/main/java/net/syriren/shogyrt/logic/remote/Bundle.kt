/*
 * Remote bundle record with name, description, type and thumbnails.
 */
package net.syriren.shogyrt.logic.remote

data class Bundle(
    val name: String,
    val description: String,
    val type: String,
    val thumbnails: List<String>
)
