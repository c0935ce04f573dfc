/*
 * Composable lambda that draws the ic_back drawable as an icon tinted grey800, with a null content
 * description so it carries no accessibility label of its own.
 */
package com.syvonix.chat.uicomponents.views.chat

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.syvonix.chat.R
import com.syvonix.common_resources.colors.grey800

internal val ChatThreadToolBarBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_back),
        contentDescription = null,
        tint = grey800,
    )
}
