/*
 * Returns true only when the installer variable sys.programGroupDisabled is false, so the result
 * is the negation of that flag.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_100 extends Script {
  private static final long serialVersionUID = 1L;

  private boolean eval(InstallerContext context, InstallAction action) throws Exception {

      return !(context.getBooleanVariable("sys.programGroupDisabled"));

  }
  protected Object evaluate(Object[] objects) throws Exception {
      // Argument 0 must be the installer context and argument 1 the install action; the boolean
      // result is wrapped for the Object return.
      return PrimitiveWrapper.wrap(eval((InstallerContext)objects[0], (InstallAction)objects[1]));
  }

}
