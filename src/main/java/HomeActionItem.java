/**
 * Command that sends the stored quiz screen back to its start screen when triggered.
 */
final class HomeActionItem extends BaseCommand
{
    private final QuizScreen homeScreen;

    HomeActionItem(QuizScreen homeScreen, String name)
    {
        super(name);
        this.homeScreen = homeScreen;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        homeScreen.showStartScreen();
    }
}
