/*
 * Holds the home screen's app lists, rate-prompt counter and permission checks. Three StateFlows
 * (all, locked and unlocked apps) are filled from commonStorage by initListApp, while
 * updateListApp and searchApp refresh only the full list. lock and unlock call
 * commonStorage.toggleLock on the IO dispatcher. When that returns 1, they move the item between
 * the locked and unlocked lists in memory instead of reloading from storage. Permission state
 * comes from a once-a-second poll and from preferences.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home

import androidx.lifecycle.viewModelScope
import app.util.AutoStartHelper
import app.util.BatteryOptimizeHelper
import app.util.CommonStorage
import app.util.PrefsUtils
import app.util.SharePref
import app.util.isUsageAccessAndOverlayGranted
import app.util.tickerFlow
import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel
import com.dortalor.begamob.fingerprintapplock.ui.model.ItemApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeViewModel(private val sharePref: SharePref, private val commonStorage: CommonStorage) : BaseViewModel() {

    /**
     * Read once when the view model is created, so a later preference change is only seen if this
     * field is assigned.
     */
    var isOnboardPassed: Boolean = sharePref.preferences.getBoolean("key_onboard_passed", false)
    private val _listAppLock = MutableStateFlow<List<ItemApp>>(emptyList())
    val listAppLock: StateFlow<List<ItemApp>> = _listAppLock
    private val _listAppUnlock = MutableStateFlow<List<ItemApp>>(emptyList())
    val listAppUnlock: StateFlow<List<ItemApp>> = _listAppUnlock
    private val _listApp = MutableStateFlow<List<ItemApp>>(emptyList())
    val listApp: StateFlow<List<ItemApp>> = _listApp
    private val _showRate = MutableStateFlow<Int>(0)
    val showRate: StateFlow<Int> = _showRate

    // Home's App lock card: the locked apps
    val appState: StateFlow<List<ItemApp>> get() = listAppLock
    /**
     * Emits only when the count actually changes, so locking then unlocking one app out of three
     * gives 3, 4, 3.
     */
    val countLockedAppState: Flow<Int> = listAppLock.map { it.size }.distinctUntilChanged()

    // Usage access and overlay both granted, checked once a second
    val permissionFlow: Flow<Boolean> =
        tickerFlow(0, 1000).map { sharePref.context.isUsageAccessAndOverlayGranted() }.distinctUntilChanged()

    fun checkInitListApp(){
        // Loads only when all three lists are still empty, so returning to the screen keeps any
        // in-memory changes.
        if(_listAppUnlock.value.isEmpty() && listAppLock.value.isEmpty() && _listApp.value.isEmpty()){
            initListApp()
        }
    }

    fun initListApp(){
        _listApp.update { commonStorage.getAllApps() }
        _listAppLock.update { commonStorage.getLockedApps() }
        _listAppUnlock.update { commonStorage.getUnlockedApps() }
    }

    fun isGrantAutoStart(): Boolean {
        // When the helper check returns false, auto-start counts as granted. Otherwise the result
        // is the stored flag, which only setGrantAutoStart writes.
        return if (AutoStartHelper().check(sharePref.context, true)) sharePref.preferences.getBoolean(
            "key_open_auto_start",false) else return true
    }

    fun isGrantBatteryOptimize(): Boolean {
        // Comparing with true makes any result other than true count as not granted.
        return BatteryOptimizeHelper.isIgnoringBatteryOptimizations(sharePref.context) == true
    }

    fun updateListApp() {
        _listApp.update { commonStorage.getAllApps() }
    }

    fun updateShowRate(){
        // Cycles 0, 1, 2, 0, so the counter returns to 0 after every third call.
        var showRateCount = _showRate.value
        _showRate.update {
            if(showRateCount >= 2){
                0
            }else{
                showRateCount + 1
            }
        }
    }

    fun setGrantAutoStart() {
        PrefsUtils.putBoolean(sharePref.preferences, "key_open_auto_start", true)
    }

    fun lock(itemApp: ItemApp) {
        // indexOf uses equality on the whole item, so only an item equal to one already in the
        // locked list is skipped.
        if (_listAppLock.value.indexOf(itemApp) == -1) {
            viewModelScope.launch(Dispatchers.IO) {
                val check = commonStorage.toggleLock(itemApp)
                // The in-memory lists change only when toggleLock returns 1.
                if (check == 1) {
                    //remove unlock list
                    _listAppUnlock.update {
                        val list = _listAppUnlock.value.toMutableList()
                        // Matches by packageName rather than equality, because the stored copy may
                        // differ in isLocked.
                        val item = list.find { item -> item.packageName == itemApp.packageName }
                        list.remove(item)
                        list
                    }

                    // add lock list
                    _listAppLock.update {
                        val list = _listAppLock.value.toMutableList()
                        // The copy carries the new locked state, so consumers of listAppLock see
                        // isLocked = true.
                        list.add(itemApp.copy(isLocked = true))
                        list
                    }
                }
            }
        }
    }

    fun unlock(itemApp: ItemApp) {
        if (_listAppUnlock.value.indexOf(itemApp) == -1) {
            viewModelScope.launch(Dispatchers.IO) {
                val check = commonStorage.toggleLock(itemApp)
                if (check == 1) {
                    // add unlock list
                    _listAppUnlock.update {
                        val list = _listAppUnlock.value.toMutableList()
                        // Mirrors lock: the unlocked list receives a copy marked isLocked = false.
                        list.add(itemApp.copy(isLocked = false))
                        list
                    }

                    //remove lock list
                    _listAppLock.update {
                        val list = _listAppLock.value.toMutableList()
                        val item = list.find { item -> item.packageName == itemApp.packageName }
                        list.remove(item)
                        list
                    }
                }
            }
        }
    }

    /**
     * Each item goes through lock separately, which launches one coroutine per item not already
     * locked.
     */
    fun locks(itemApps: List<ItemApp>) {
        itemApps.forEach {
            lock(it)
        }
    }

    fun searchApp(name: String){
        // Filters a fresh full list from storage against the lowercased app name, so an empty
        // query lists every app.
        _listApp.update { commonStorage.getAllApps().filter { it.name.lowercase().contains(name) } }
    }
}
