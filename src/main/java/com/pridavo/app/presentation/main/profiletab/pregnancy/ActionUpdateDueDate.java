/*
 * Navigation action carrying a FlowType, a current Date and an updateDueDateAfterReactivation
 * flag, all stored under string keys in one HashMap. The constructor rejects null arguments and
 * always sets the flag to false. The getters read back from the map, getArguments copies the
 * entries into a Bundle, and equals, hashCode and toString derive from the same three values plus
 * the fixed action id.
 */
package com.pridavo.app.presentation.main.profiletab.pregnancy;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public final class ActionUpdateDueDate implements NavDirections
{

  /**
   * These keys are reused as the Bundle keys in getArguments, so renaming one changes the key the
   * destination receives.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionUpdateDueDate(@NonNull FlowType flowType, @NonNull Date currentDate)
  {
    // The checks are explicit because @NonNull is not enforced at run time. flowType is stored
    // before currentDate is checked, but the throw discards the whole object.
    if (flowType == null)
    {
      throw new IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("flowType", flowType);
    if (currentDate == null)
    {
      throw new IllegalArgumentException("Argument \"currentDate\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("currentDate", currentDate);
    // The constructor fixes the flag at false; only a direct write to the public arguments map
    // changes it.
    this.arguments.put("updateDueDateAfterReactivation", Boolean.FALSE);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public final Date getCurrentDate()
  {
    return (Date) this.arguments.get("currentDate");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public final FlowType getFlowType()
  {
    return (FlowType) this.arguments.get("flowType");
  }

  @SuppressWarnings("unchecked")
  public final boolean getUpdateDueDateAfterReactivation()
  {
    // Unboxes the stored Boolean; the constructor always puts this key, so it is present on any
    // instance built through it.
    return (boolean) this.arguments.get("updateDueDateAfterReactivation");
  }

  @Override
  public final boolean equals(Object object)
  {
    if (this == object) {
      return true;
    } else if (object != null && this.getClass() == object.getClass()) {
      ActionUpdateDueDate that = (ActionUpdateDueDate) object;
      // Key presence is compared before values, so a missing entry and an entry holding null count
      // as different.
      if (this.arguments.containsKey("flowType") != that.arguments.containsKey("flowType")) {
        return false;
      } else {
        if (this.getFlowType() != null) {
          if (!this.getFlowType().equals(that.getFlowType())) {
            return false;
          }
        } else {
          if (that.getFlowType() != null) {
            return false;
          }
        }

        if (this.arguments.containsKey("currentDate") != that.arguments.containsKey("currentDate")) {
          return false;
        } else {
          if (this.getCurrentDate() != null) {
            if (!this.getCurrentDate().equals(that.getCurrentDate())) {
              return false;
            }
          } else {
            if (that.getCurrentDate() != null) {
              return false;
            }
          }

          if (this.arguments.containsKey("updateDueDateAfterReactivation") != that.arguments.containsKey("updateDueDateAfterReactivation")) {
            return false;
          } else {
            // The action id is not compared, since getActionId returns the same constant for every
            // instance.
            return this.getUpdateDueDateAfterReactivation() == that.getUpdateDueDateAfterReactivation();
          }
        }
      }
    } else {
      return false;
    }
  }

  @Override
  public final int getActionId()
  {
    return 2131296358;
  }

  @Override
  @NonNull
  public final Bundle getArguments()
  {
    Bundle result = new Bundle();
    if (this.arguments.containsKey("flowType"))
    {
      FlowType flowType = (FlowType) this.arguments.get("flowType");
      // Picks the Bundle form from the declared class: Parcelable first, then Serializable,
      // otherwise it throws.
      if (Parcelable.class.isAssignableFrom(FlowType.class) || flowType == null)
      {
        result.putParcelable("flowType", (Parcelable) Parcelable.class.cast(flowType));
      }
      else if (Serializable.class.isAssignableFrom(FlowType.class))
      {
        result.putSerializable("flowType", (Serializable) Serializable.class.cast(flowType));
      }
      else
      {
        throw new UnsupportedOperationException(FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (this.arguments.containsKey("currentDate"))
    {
        Date currentDate = (Date) this.arguments.get("currentDate");
        // java.util.Date is Serializable but not Parcelable, so a non-null date goes through
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(Date.class) || currentDate == null)
        {
          result.putParcelable("currentDate", (Parcelable) Parcelable.class.cast(currentDate));
        }
        else if (Serializable.class.isAssignableFrom(Date.class))
        {
          result.putSerializable("currentDate", (Serializable) Serializable.class.cast(currentDate));
        }
        else
        {
          throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }

    if (this.arguments.containsKey("updateDueDateAfterReactivation")) {
      boolean updateDueDateAfterReactivation = (boolean) this.arguments.get("updateDueDateAfterReactivation");
      result.putBoolean("updateDueDateAfterReactivation", updateDueDateAfterReactivation);
    }
    return result;
  }

  @Override
  public final int hashCode()
  {
    int result = 1;
    // Folds with multiplier 31. With flowType hash f, date hash d and the flag false, the result
    // is ((31 + f) * 31 + d) * 31 * 31 + actionId, and int overflow wraps silently.
    result = 31 * result + (this.getFlowType() != null ? this.getFlowType().hashCode() : 0);
    result = 31 * result + (this.getCurrentDate() != null ? this.getCurrentDate().hashCode() : 0);
    result = 31 * result + (this.getUpdateDueDateAfterReactivation() ? 1 : 0);
    result = 31 * result + this.getActionId();
    return result;
  }

  @Override
  public final String toString()
  {
    return "ActionUpdateDueDate(actionId=" + this.getActionId() + "){"
      + "flowType="
      + this.getFlowType()
      + ", "
      + "currentDate="
      + this.getCurrentDate()
      + ", "
      + "updateDueDateAfterReactivation="
      + this.getUpdateDueDateAfterReactivation()
      + "}";
  }

}
