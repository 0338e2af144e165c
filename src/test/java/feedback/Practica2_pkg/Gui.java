/*
 * Helpers for the Swing tests. onEdt runs work on the event dispatch thread and returns its result
 * or exception, and waitFor polls a condition there. all, showingFrame and disposeWindows find and
 * close components and windows.
 */
package feedback.Practica2_pkg;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/** Runs work on the event thread, as the program's own Swing code runs, and finds components. */
final class Gui {
	/**
	 * invokeAndWait blocks until the task has run. task.get then returns the result, or rethrows
	 * any throwable, failed assertions included, wrapped in an ExecutionException.
	 */
	static <T> T onEdt (Callable<T> work) throws Exception {
		FutureTask<T> task = new FutureTask<T>(work);
		SwingUtilities.invokeAndWait(task);
		return task.get();
	}

	/**
	 * Checks every 20 ms on the event thread and fails once 10000 ms pass with the condition still
	 * false.
	 */
	static void waitFor (Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!onEdt(condition)) {
			if (System.currentTimeMillis() > end) fail("timed out");
			Thread.sleep(20);
		}
	}

	static <T extends Component> List<T> all (Container root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : root.getComponents()) {
			if (type.isInstance(child)) found.add(type.cast(child));
			if (child instanceof Container) found.addAll(all((Container) child, type));
		}
		return found;
	}

	static JFrame showingFrame (String title) {
		for (Window window : Window.getWindows())
			if (window.isShowing() && window instanceof JFrame && title.equals(((JFrame) window).getTitle())) return (JFrame) window;
		return null;
	}

	static void disposeWindows () {
		for (Window window : Window.getWindows()) window.dispose();
	}
}
