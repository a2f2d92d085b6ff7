final class HomeActionItem extends BaseCommand
{
    private final QuizScreen homeScreen;

    HomeActionItem(QuizScreen aThis, String string)
    {
        super(string);
        homeScreen = aThis;
    }

    public final void actionPerformed(ActionEvent ae)
    {
        // Returns the quiz screen this command was created with to its start view.
        homeScreen.showStartScreen();
    }
}
