/*
 * Remote reply pairing a status, OK by default, with replaceable RoItem data.
 */
package net.syriren.shogyrt.logic.remote

import app.status.ResponseStatus

data class Response(
    val status: ResponseStatus = ResponseStatus.OK,
    var data: List<RoItem>,
)
