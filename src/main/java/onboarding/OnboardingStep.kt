package onboarding

/** Where onboarding starts: each step but the last value is a page, in order. */
enum class OnboardingStep {
    ONBOARDING_FIRST_STEP,
    ONBOARDING_LAST_STEP,

    /** No onboarding is due. */
    ONBOARDING_DONE,
}
