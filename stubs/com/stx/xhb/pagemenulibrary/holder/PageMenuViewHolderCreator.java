// Stand-in for PageMenuLayout (com.stx.xhb.pagemenulibrary.holder): makes the holder of one menu
// entry and names the entry's layout.
package com.stx.xhb.pagemenulibrary.holder;

import android.view.View;

public interface PageMenuViewHolderCreator {
    AbstractHolder createHolder(View itemView);

    int getLayoutId();
}
