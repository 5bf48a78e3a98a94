// Stand-in for PermissionsDispatcher (permissions.dispatcher.RuntimePermissions): marks a class
// whose *PermissionsDispatcher companion (in the first commit) handles its permission requests.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}
