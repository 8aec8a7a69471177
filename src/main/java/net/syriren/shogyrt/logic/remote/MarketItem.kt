/*
 * Market listing with a name, an integer price and thumbnails.
 */
package net.syriren.shogyrt.logic.remote

data class MarketItem(
    val name: String,
    val price: Int,
    val thumbnails: List<String>
)
