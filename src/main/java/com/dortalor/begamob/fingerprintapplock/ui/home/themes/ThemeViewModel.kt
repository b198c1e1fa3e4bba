/*
 * Drives the themes screen through a single StateFlow of ThemeUIState. Creating the view model
 * loads the categories, and a successful load with at least one category then loads the first
 * category's backgrounds. getListBackground fetches the backgrounds of a category and marks the
 * one whose id matches the stored background id as selected. updateSelected recomputes that mark
 * on the current list after the stored id changes.
 */
package com.dortalor.begamob.fingerprintapplock.ui.home.themes

import androidx.lifecycle.viewModelScope
import app.util.BackgroundRepository
import app.util.CategoryRepository
import app.util.SharePref
import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel
import com.dortalor.begamob.fingerprintapplock.data.State
import com.dortalor.begamob.fingerprintapplock.model.Category
import com.dortalor.begamob.fingerprintapplock.model.background.Background
import com.dortalor.begamob.fingerprintapplock.ui.model.BackgroundListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ThemeViewModel(
    private val appLockSharePref: SharePref,
    private val categoryRepository: CategoryRepository,
    private val backgroundRepository: BackgroundRepository
) : BaseViewModel() {

    /**
     * Every change goes through update with copy, so each step changes only its own fields.
     */
    private val _themeUIState = MutableStateFlow<ThemeUIState>(ThemeUIState())
    val themeUIState: StateFlow<ThemeUIState> = _themeUIState

    init {
        initCategory()
    }

    private fun initCategory() {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is shown before the category request.
            _themeUIState.update { it.copy(isShowLoading = true) }
            val result = categoryRepository.getCategories()
            // Any State other than Success or Error leaves the state as it is, including the
            // loading flag set above.
            when (result) {
                is State.Success -> {
                    val listCategory: MutableList<Category> = ArrayList()
                    result.data?.data?.forEach { categoryElementDto ->
                        val element = Category(
                            id = categoryElementDto.id ?: 0,
                            name = categoryElementDto.title ?: "",
                        )
                        listCategory.add(element)
                    }
                    if (listCategory.isNotEmpty())
                        // Starts a separate coroutine for the first category's backgrounds; that
                        // job turns loading off when it finishes.
                        getListBackground(listCategory.get(0).id)

                    // With no categories loading is switched off (false && anything); otherwise
                    // the current flag is kept, so the background load decides when it clears.
                    _themeUIState.update { it.copy(listCategory = listCategory, isShowLoading = listCategory.isNotEmpty() && it.isShowLoading) }
                }

                is State.Error -> {
                    _themeUIState.update {
                        it.copy(listBackground = emptyList(), isShowLoading = false)
                    }
                }

                else -> {}
            }
        }
    }

    fun getListBackground(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            _themeUIState.update { it.copy(isShowLoading = true) }
            val result = backgroundRepository.getBackgrounds(id)
            when (result) {
                is State.Success -> {
                    val listBackground: MutableList<Background> = ArrayList()
                    result.data?.data?.forEach { backgroundByCategoryElementDto ->
                        var urlImage = ""
                        backgroundByCategoryElementDto.background?.image?.let {
                            // For an image value "abc" this gives catalogueUrl +
                            // "assets/abc?quality=10"; entries without an image keep an empty url.
                            urlImage = appLockSharePref.catalogueUrl + "assets/" + it + "?quality=10"
                        }
                        val backgroundElement = Background(
                            backgroundId = backgroundByCategoryElementDto.id ?: 0,
                            url = urlImage,
                            name = backgroundByCategoryElementDto.categoryId?.title ?: "",
                            isSelected = (backgroundByCategoryElementDto.id ?: 0) ==
                                    appLockSharePref.getBackgroundId()
                        )

                        listBackground.add(backgroundElement)
                    }
                    // The index is not used; each Background is simply wrapped as a
                    // BackgroundListItem.Item.
                    val listItems = listBackground.mapIndexed { _: Int, item: Background ->
                        BackgroundListItem.Item(
                            item = item
                        )
                    }
                    // Replaces the whole background list, so switching category drops the previous
                    // category's items.
                    _themeUIState.update { it.copy(listBackground = listItems, isShowLoading = false) }
                }

                is State.Error -> {
                    _themeUIState.update {
                        it.copy(listBackground = emptyList(), isShowLoading = false)
                    }
                }

                else -> {}
            }
        }
    }

    fun updateSelected() {
        viewModelScope.launch(Dispatchers.Default) {
            // Reads the current list and rebuilds only Item entries, setting isSelected again from
            // the stored background id; other entries pass through unchanged.
            val listBackgroundUI = _themeUIState.value.listBackground.map {
                if (it is BackgroundListItem.Item) {
                    it.copy(
                        item = it.item.copy(isSelected = it.item.backgroundId ==
                                appLockSharePref.getBackgroundId())
                    )
                } else {
                    it
                }
            }
            _themeUIState.update {
                it.copy(listBackground = listBackgroundUI)
            }
        }
    }
}
