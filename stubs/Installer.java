// Stand-in for the install4j installer runtime: it reads -q and -Vname=value as an installer
// does, and evaluates each condition script with a bean of the kind it guards.
import com.install4j.api.beans.Bean;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.beans.actions.desktop.CreateDesktopLinkAction;
import com.install4j.runtime.beans.actions.desktop.CreateProgramGroupAction;
import com.install4j.runtime.beans.actions.finish.ExecuteLauncherAction;
import com.install4j.runtime.beans.screens.InstallationDirectoryScreen;
import com.install4j.runtime.installer.helper.Script;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class Installer {
  public static void main(String[] args) throws Exception {
    Map<String, String> variables = new HashMap<>();
    boolean unattended = false;
    for (String arg : args) {
      int equals = arg.indexOf('=');
      if (arg.equals("-q")) unattended = true;
      else if (arg.startsWith("-V") && equals > 2) variables.put(arg.substring(2, equals), arg.substring(equals + 1));
      else {
        // Any other option, such as install4j's -c or -varfile, ends the run here with exit code
        // 2, whereas a real install4j installer accepts those options.
        System.err.println("usage: Installer [-q] [-Vname=value]...");
        System.exit(2);
      }
    }
    boolean quiet = unattended;
    // Answers getVariable, getBooleanVariable and isUnattended, and nothing else.
    InstallerContext context = (InstallerContext) Proxy.newProxyInstance(
        InstallerContext.class.getClassLoader(), new Class<?>[] {InstallerContext.class},
        (proxy, method, a) -> switch (method.getName()) {
          case "getVariable" -> variables.get(a[0]);
          case "getBooleanVariable" -> "true".equals(variables.get(a[0]));
          case "isUnattended" -> quiet;
          default -> throw new UnsupportedOperationException(method.getName());
        });
    run(new I4jScript_Internal_99(), new InstallationDirectoryScreen(), context);
    run(new I4jScript_Internal_100(), new CreateProgramGroupAction(), context);
    run(new I4jScript_Internal_101(), new CreateDesktopLinkAction(), context);
    run(new I4jScript_Internal_102(), new ExecuteLauncherAction(), context);
  }

  static void run(Script script, Bean bean, InstallerContext context) throws Exception {
    System.out.println(script.getClass().getName() + " (" + bean.getClass().getSimpleName() + "): "
        + script.evaluate(context, bean, null));
  }
}
