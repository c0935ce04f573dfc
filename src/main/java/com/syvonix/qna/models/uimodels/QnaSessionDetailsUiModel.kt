/*
 * Carries a Q&A session's settings in a form that can cross an Android Parcel. writeToParcel and
 * createFromParcel must handle the fields in exactly the same order, since a Parcel stores values
 * by position, not by name.
 */
package com.syvonix.qna.models.uimodels

import android.os.Parcel
import android.os.Parcelable

internal data class QnaSessionDetailsUiModel(
    val id: String,
    val accountId: Long,
    val eventId: Long,
    val sessionId: Long,
    val enableVote: Boolean,
    val moderatorName: String,
    val enableQuestionSubmission: Boolean,
    val enableAnonymousQuestions: Boolean,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(accountId)
        parcel.writeLong(eventId)
        parcel.writeLong(sessionId)
        // Parcel has no boolean writer used here, so each flag is stored as 1 or 0 and read back
        // as true for any non-zero value.
        parcel.writeInt(if (enableVote) 1 else 0)
        parcel.writeString(moderatorName)
        parcel.writeInt(if (enableQuestionSubmission) 1 else 0)
        parcel.writeInt(if (enableAnonymousQuestions) 1 else 0)
    }

    /**
     * Zero marks that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks up a static member named CREATOR, and naming the companion so provides it.
     */
    companion object CREATOR : Parcelable.Creator<QnaSessionDetailsUiModel> {
        override fun createFromParcel(parcel: Parcel): QnaSessionDetailsUiModel {
            return QnaSessionDetailsUiModel(
                id = parcel.readString()!!,
                accountId = parcel.readLong(),
                eventId = parcel.readLong(),
                sessionId = parcel.readLong(),
                enableVote = parcel.readInt() != 0,
                moderatorName = parcel.readString()!!,
                enableQuestionSubmission = parcel.readInt() != 0,
                enableAnonymousQuestions = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<QnaSessionDetailsUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
