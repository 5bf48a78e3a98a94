// Stand-in for AndroidX ConstraintLayout (androidx.constraintlayout.widget.ConstraintLayout): the
// served AndroidX artifact's resources clash with the support library's constraint-layout 1.1.3,
// so the few views declared under the AndroidX name are the support library's ConstraintLayout,
// which reads the same app:layout_constraint* attributes (its LayoutParams are inherited).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ConstraintLayout extends android.support.constraint.ConstraintLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
