/*
 * Composable lambda that draws the ic_back drawable tinted grey800, with a null content
 * description so accessibility services get no label from this icon.
 */
package com.syvonix.chat.uicomponents.views.chat

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.syvonix.chat.R
import com.syvonix.common_resources.colors.grey800

internal val ChatToolBarBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_back),
        contentDescription = null,
        tint = grey800,
    )
}
