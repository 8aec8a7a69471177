package net.syriren.shogyrt.logic.remote

/**
 * Catalogue item shown by the screens; favorite is set from the stored likes.
 */
data class RoItem(
    val id: Long,
    val name: String,
    val description: String,
    val url: String,
    val thumbnails: List<String>,
    var favorite: Boolean = false
)
