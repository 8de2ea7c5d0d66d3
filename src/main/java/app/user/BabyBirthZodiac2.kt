/*
 * A Gson-mapped model of one zodiac record, where each property is filled from the JSON key named
 * in its SerializedName. Gson writes fields by reflection, so the private setters only stop Kotlin
 * code from assigning values. Equality, hashing and printing all cover the same eight properties.
 */
package app.user

import model.BaseModel
import com.google.gson.annotations.SerializedName
import phase2.Image

class BabyBirthZodiac2 : BaseModel() {
/**
 * id defaults to 0 rather than null, so a response without the id key leaves 0, which looks the
 * same as a real id of 0.
 */
@SerializedName("id")
var id : Int = 0
    private set
@SerializedName("title")
var title : String? = null
    private set
@SerializedName("description")
var description : String? = null
    private set
@SerializedName("startMonth")
var startMonth : String? = null
    private set
@SerializedName("endMonth")
var endMonth : String? = null
    private set
@SerializedName("birthDescription")
var birthDescription : String? = null
    private set
@SerializedName("babyDescription")
var babyDescription : String? = null
    private set
@SerializedName("image")
var image : Image? = null
    private set

    /**
     * After the identity shortcut, this compares every property by value. The is-check also
     * accepts instances of subclasses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BabyBirthZodiac2) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (startMonth != other.startMonth) return false
        if (endMonth != other.endMonth) return false
        if (birthDescription != other.birthDescription) return false
        if (babyDescription != other.babyDescription) return false
        if (image != other.image) return false

        return true
    }

    /**
     * Starts from id and folds in each property with multiplier 31, where null counts as 0. Int
     * arithmetic wraps on overflow: for example, id 1 with all other fields null gives 31^7 =
     * 27512614111, which wraps to 1742810335.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (startMonth?.hashCode() ?: 0)
        result = 31 * result + (endMonth?.hashCode() ?: 0)
        result = 31 * result + (birthDescription?.hashCode() ?: 0)
        result = 31 * result + (babyDescription?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

/**
 * The printed label reads BabyBirthZodiac without the 2, so log lines show that name.
 */
override fun toString(): String {
        return "BabyBirthZodiac(id=$id, title=$title, description=$description, startMonth=$startMonth, endMonth=$endMonth, birthDescription=$birthDescription, babyDescription=$babyDescription, image=$image)"
    }
}
