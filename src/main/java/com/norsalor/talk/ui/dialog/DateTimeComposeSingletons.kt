/*
 * Holds ready-made composable lambdas for a date and time dialog: button labels, a column of fixed
 * schedule options and a custom section with an icon button above a row of three buttons. Surfaces
 * wrap both columns, and the RowScope pieces fit button content slots. As object vals, each lambda
 * is created once and the same instance is reused on every call.
 */
package com.norsalor.talk.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.norsalor.talk.R

object DateTimeComposeSingletons {
    /**
     * Red is a fixed color, so this label stays red whatever the theme.
     */
    val deleteButtonText: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(R.string.nc_delete), color = Color.Red)
    }

    val closeButtonText: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(R.string.close))
    }

    val setButtonText: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(R.string.set))
    }

    /**
     * Labels and times are literal strings, so they stay the same whatever the current day or
     * language.
     */
    val scheduleColumn: @Composable (() -> Unit) = {
        Column {
            TimeOption("Later Today", "18:00") {}
            TimeOption("Tomorrow", "Mon, 08:00") {}
            TimeOption("This Weekend", "Sat, 08:00") {}
            TimeOption("Next Week", "Mon, 08:00") {}
        }
    }

    /**
     * Surface supplies the theme's background and content colors behind the column, so the Text
     * inside picks up a matching text color.
     */
    val scheduleSurface: @Composable (() -> Unit) = {
        Surface {
            scheduleColumn()
        }
    }

    /**
     * Same text and color as deleteButtonText; customColumn uses this one inside its button row.
     */
    val deleteButtonTextInRow: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(R.string.nc_delete), color = Color.Red)
    }

    val closeButtonTextInRow: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(R.string.close))
    }

    val setButtonTextInRow: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(R.string.set))
    }

    val customColumn: @Composable (() -> Unit) = {
        Column(modifier = Modifier.padding(16.dp)) {
            GeneralIconButton(
                icon = ImageVector.vectorResource(R.drawable.ic_date_range_24px),
                label = stringResource(R.string.custom),
                onClick = {}
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // All three buttons carry weight 0.5, and weights are relative, so each takes 0.5
                // / 1.5, one third of the row width.
                TextButton(
                    onClick = {},
                    modifier = Modifier.weight(0.5f)
                ) {
                    // This lambda is a RowScope extension, and TextButton's content lambda runs in
                    // RowScope, so it can be called directly here.
                    deleteButtonTextInRow()
                }

                TextButton(
                    onClick = {},
                    modifier = Modifier.weight(0.5f)
                ) {
                    closeButtonTextInRow()
                }

                TextButton(
                    onClick = {},
                    modifier = Modifier.weight(0.5f)
                ) {
                    setButtonTextInRow()
                }
            }
        }
    }

    val customSurface: @Composable (() -> Unit) = {
        Surface {
            customColumn()
        }
    }
}
