/*
 * Restriction builder that adds facets to a base datatype and builds the result with no name or
 * namespace.
 */
package talvator.aldanex;

class FacetRestriction implements RestrictionBuilder {
    private ValueRestriction restriction;

    FacetRestriction(Datatype base) {
        this.restriction = new ValueRestriction(base);
    }

    @Override
    public SchemaType build() throws TypeException {
        return this.restriction.build(null, null);
    }

    @Override
    public void addFacet(String facet, String data, ValueContext context) throws TypeException {
        // Enumeration facets are refused here and raise a TypeException carrying a formatted
        // message.
        if (facet.equals("enumeration")) {
            throw new TypeException(MessageFactory.format("BadTypeException.NotApplicableFacet", facet));
        }
        this.restriction.addFacet(facet, data, false, context);
        // After each pattern the restriction is built and wrapped again, so a later pattern is
        // applied on top of the type built so far rather than added to the same restriction.
        if (facet.equals("pattern")) {
            this.restriction = new ValueRestriction(this.restriction.build(null, null));
        }
    }
}
