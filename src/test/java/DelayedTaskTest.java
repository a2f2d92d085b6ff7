/*
 * Checks that a DelayedTask over a form's content pane places the children from its frames while
 * layout is off, then returns them to their laid-out places once its 300 ms have passed.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class DelayedTaskTest {

    @Test
    public void movesTheChildrenThenHandsBackToTheLayout() throws Exception {
        Phone.start();
        BaseForm form = new BaseForm("Task");
        ImageButton first = new ImageButton("first");
        ImageButton second = new ImageButton("second");
        form.append(first);
        form.append(second);
        form.revalidate();
        int secondY = second.getY();
        Channel[][] frames = new Channel[4][2];
        for (int row = 0; row < 4; row++) {
            for (int child = 0; child < 2; child++) {
                frames[row][child] = new Channel(10 * row + child, 10 * row + child, 300);
            }
        }
        ButtonPanel.setLayoutEnabled(false);
        DelayedTask task = new DelayedTask(form.getContentPane(), 300, frames);
        assertFalse(task.update());
        form.revalidate();
        // The assertions read the frame rows as x, y, width and height and the columns as
        // children: second takes 1, 11 and 21, and first's height is 30.
        assertEquals(1, second.getX());
        assertEquals(11, second.getY());
        assertEquals(21, second.getWidth());
        assertEquals(30, first.getHeight());

        Thread.sleep(350);
        task.update();
        assertEquals(0, first.getY());
        assertEquals(secondY, second.getY());
        assertEquals(form.getWidth(), second.getWidth());
        task.run();
    }
}
