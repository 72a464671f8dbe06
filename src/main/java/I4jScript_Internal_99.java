/*
 * Yields true only while the installer variable sys.confirmedUpdateInstallation is false, so the
 * result is the negation of that flag.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.api.screens.InstallerScreen;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_99 extends Script {
  private static final long serialVersionUID = 1L;

  private boolean eval(InstallerContext context, InstallerScreen screen) throws Exception {

      return !(context.getBooleanVariable("sys.confirmedUpdateInstallation"));

  }
  protected Object evaluate(Object[] objects) throws Exception {
      // Argument 0 must be the installer context and argument 1 an InstallerScreen, or the cast
      // throws ClassCastException.
      return PrimitiveWrapper.wrap(eval((InstallerContext)objects[0], (InstallerScreen)objects[1]));
  }

}
