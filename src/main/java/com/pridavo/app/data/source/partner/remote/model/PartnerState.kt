/*
 * Lists the partner states; Gson reads and writes each one as the lowercase JSON string in its
 * annotation.
 */
package com.pridavo.app.data.source.partner.remote.model

import com.google.gson.annotations.SerializedName

enum class PartnerState {
  @SerializedName("active") ACTIVE,
  @SerializedName("deleted") DELETED,
  @SerializedName("disabled") DISABLED,
  @SerializedName("blocked") BLOCKED,
  @SerializedName("none") NONE
}
