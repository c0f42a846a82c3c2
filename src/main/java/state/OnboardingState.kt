package state

/** Onboarding has finished: an event to act on once, then marked handled. */
class OnboardingState {
    var handled = false
}
