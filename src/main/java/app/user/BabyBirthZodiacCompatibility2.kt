/*
 * A Gson-mapped model that links a parent zodiac id and a baby zodiac id with a description. Each
 * property is read from its SerializedName key and has a private setter. equals, hashCode and
 * toString are all value-based over the same four properties.
 */
package app.user

import model.BaseModel
import com.google.gson.annotations.SerializedName

class BabyBirthZodiacCompatibility2 : BaseModel() {
@SerializedName("id")
var id : Int = 0
    private set
/**
 * Both zodiac ids are nullable Ints, so a missing key stays null, unlike id, which stays 0.
 */
@SerializedName("parentZodiacId")
var parentZodiacId : Int? = null
    private set
@SerializedName("babyZodiacId")
var babyZodiacId : Int? = null
    private set
@SerializedName("description")
var description : String? = null
    private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BabyBirthZodiacCompatibility2) return false

        if (id != other.id) return false
        if (parentZodiacId != other.parentZodiacId) return false
        if (babyZodiacId != other.babyZodiacId) return false
        if (description != other.description) return false

        return true
    }

    /**
     * The nullable Ints add their own value, or 0 when null, so null and a real 0 hash the same.
     * For example, id 1, parent 2, baby 3 and no description gives ((1*31+2)*31+3)*31 = 31806.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (parentZodiacId ?: 0)
        result = 31 * result + (babyZodiacId ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    /**
     * The label leaves out the 2 in the class name.
     */
    override fun toString(): String {
        return "BabyBirthZodiacCompatibility(id=$id, parentZodiacId=$parentZodiacId, babyZodiacId=$babyZodiacId, description=$description)"
    }

}
