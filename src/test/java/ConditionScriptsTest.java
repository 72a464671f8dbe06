/*
 * Checks the four condition scripts I4jScript_Internal_99 to 102 without a running installer, by
 * handing each a bean of the kind it guards and a proxy InstallerContext built per call.
 * assertFlips pins each script's result with every variable false, then checks that the result
 * reverses once the named variable reads true. The remaining tests cover unattended mode and a
 * mismatched bean.
 */
import static org.junit.Assert.assertEquals;

import com.install4j.api.beans.Bean;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.beans.actions.desktop.CreateDesktopLinkAction;
import com.install4j.runtime.beans.actions.desktop.CreateProgramGroupAction;
import com.install4j.runtime.beans.actions.finish.ExecuteLauncherAction;
import com.install4j.runtime.beans.screens.InstallationDirectoryScreen;
import com.install4j.runtime.installer.helper.Script;
import java.lang.reflect.Proxy;
import org.junit.Test;

public class ConditionScriptsTest {
  /** Evaluates the script as the runtime does, with only the given variable reading true. */
  private static Object evaluate(Script script, Bean bean, boolean unattended, String variable) throws Exception {
    // Every call other than isUnattended answers whether its first argument equals the variable
    // name. So with a null variable every lookup reads false, and even getVariable yields a
    // Boolean.
    InstallerContext context = (InstallerContext) Proxy.newProxyInstance(InstallerContext.class.getClassLoader(),
        new Class<?>[] {InstallerContext.class}, (p, m, a) -> m.getName().equals("isUnattended") ? unattended : a[0].equals(variable));
    // The third argument is passed as null, so the scripts under test must not need it.
    return script.evaluate(context, bean, null);
  }

  /** The result with no variable set, then its opposite once the variable reads true. */
  private static void assertFlips(boolean unset, Script script, Bean bean, String variable) throws Exception {
    // Both evaluations run attended, so only the variable differs between them.
    assertEquals(unset, evaluate(script, bean, false, null));
    assertEquals(!unset, evaluate(script, bean, false, variable));
  }

  @Test
  public void screenShownUntilUpdateConfirmed() throws Exception {
    assertFlips(true, new I4jScript_Internal_99(), new InstallationDirectoryScreen(), "sys.confirmedUpdateInstallation");
  }

  @Test
  public void programGroupCreatedUnlessDisabled() throws Exception {
    assertFlips(true, new I4jScript_Internal_100(), new CreateProgramGroupAction(), "sys.programGroupDisabled");
  }

  @Test
  public void desktopLinkFollowsItsVariable() throws Exception {
    assertFlips(false, new I4jScript_Internal_101(), new CreateDesktopLinkAction(), "createDesktopLinkAction");
  }

  @Test
  public void launcherExecutedWhenAskedFor() throws Exception {
    assertFlips(false, new I4jScript_Internal_102(), new ExecuteLauncherAction(), "executeLauncherAction");
  }

  @Test
  public void launcherNeverExecutedUnattended() throws Exception {
    // The variable reads true here, yet script 102 still gives false, so being unattended
    // overrides that variable.
    assertEquals(false, evaluate(new I4jScript_Internal_102(), new ExecuteLauncherAction(), true, "executeLauncherAction"));
  }

  @Test(expected = ClassCastException.class)
  public void wrongKindOfBeanThrows() throws Exception {
    // Script 99 fails when given a program group action instead of the screen it guards, rather
    // than returning a value.
    evaluate(new I4jScript_Internal_99(), new CreateProgramGroupAction(), false, null);
  }
}
