package unnamed;

/**
 * Abstract, and adds no members to BrandGuide.
 */
public abstract class TapBase extends BrandGuide {}
