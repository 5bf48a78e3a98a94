// Stand-in for PermissionsDispatcher (permissions.dispatcher.OnNeverAskAgain): the annotation its processor
// reads; the app's *PermissionsDispatcher class is already written out in the first commit.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnNeverAskAgain {
    String[] value();
}
