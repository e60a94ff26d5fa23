/*
 * Builds a modal bottom sheet whose body is ScopeBottomSheetContent, split into a ColumnScope
 * content lambda and a sheet that invokes it.
 */
package com.norsalor.talk.ui.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

object ScopeBottomSheetSingletons {
    val bottomSheetContent: @Composable (ColumnScope.() -> Unit) = {
        ScopeBottomSheetContent { }
    }

    val bottomSheet: @Composable (() -> Unit) = {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
        ModalBottomSheet(
            onDismissRequest = { },
            sheetState = sheetState
        ) {
            bottomSheetContent()
        }
    }
}
