package app.util

import com.dortalor.begamob.fingerprintapplock.ui.model.ItemApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Home's app lock card shows how many apps are locked. */
suspend fun StateFlow<List<ItemApp>>.collectAppState(fragment: HomeFragment): Nothing = collect { locked ->
    fragment.binding?.tvDescription?.text = locked.size.toString()
}

/** Each change of the usage access and overlay grants rechecks the auto-start prompt. */
suspend fun Flow<Boolean>.collectPermissionState(fragment: HomeFragment) = collect {
    // The Boolean is ignored; every emission triggers the check, even a repeated value.
    fragment.checkAutoStartPermission()
}
