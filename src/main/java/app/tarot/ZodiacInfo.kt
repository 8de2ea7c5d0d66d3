/*
 * Describes one zodiac sign as text pairs, a title with a description for keyword, living tip,
 * intimacy and career, plus a month range and an image. Gson writes the fields by reflection, so
 * the private setters keep other code read-only.
 */
package app.tarot

import model.BaseModel
import com.google.gson.annotations.SerializedName

class ZodiacInfo : BaseModel() {
    @SerializedName("title")           var title:           String? = null
        private set
    @SerializedName("description")     var description:     String? = null
        private set
    @SerializedName("birthDescription") var birthDescription: String? = null
        private set
    /**
     * startMonth and endMonth are kept as raw strings; no parsing or range check happens here.
     */
    @SerializedName("startMonth")      var startMonth:      String? = null
        private set
    @SerializedName("endMonth")        var endMonth:        String? = null
        private set
    /**
     * Its url getter falls back to data.attributes.url.
     */
    @SerializedName("image")           var image:           ImageInfo? = null
        private set
    @SerializedName("keywordTitle") var keywordTitle: String? = null
        private set
    @SerializedName("keywordDescription") var keywordDescription: String? = null
        private set
    @SerializedName("livingTipTitle") var livingTipTitle: String? = null
        private set
    @SerializedName("livingTipDescription") var livingTipDescription: String? = null
        private set
    @SerializedName("intimacyTitle") var intimacyTitle: String? = null
        private set
    @SerializedName("intimacyDescription") var intimacyDescription: String? = null
        private set
    @SerializedName("careerTitle") var careerTitle: String? = null
        private set
    @SerializedName("careerDescription") var careerDescription: String? = null
        private set
}
