package com.dortalor.begamob.fingerprintapplock.base.mvvm

import androidx.lifecycle.ViewModel

/** The ViewModels' common base; screens without a ViewModel of their own use it as is. */
open class BaseViewModel : ViewModel()
