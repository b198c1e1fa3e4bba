package app.util

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.net.toUri
import androidx.fragment.app.Fragment

/** The rate sheet's answer: 4 stars or more open the app's store page, anything less the feedback screen. */
class RateQuestionListener(private val fragment: Fragment) : (Float) -> Unit {
    override fun invoke(rating: Float) {
        // Ratings below 4, for example 3.5, go to feedback.
        if (rating < 4) {
            FragmentNavigator.navigateTo(FeedbackFragment(), fragment)
            return
        }
        val packageName = fragment.requireContext().packageName
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri()))
        } catch (e: ActivityNotFoundException) {
            fragment.startActivity(
                Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$packageName".toUri())
            )
        }
    }
}
