/*
 * Adds nothing, so it behaves exactly as BrvahLoadMoreView.
 */
package com.lanvatra.renrenzhuan.ui.recruit;

import com.lanvatra.renrenzhuan.widget.recyclerview.brvah.BrvahLoadMoreView;

public class RecruitLoadMoreView extends BrvahLoadMoreView {
}
